package com.syletro.oapi.sdk.http;

/**
 * 请求方式
 */
public enum MethodType {
	/**
	 * get访问
	 */
	GET,
	/**
	 * put访问
	 */
	PUT,

	/**
	 * post访问
	 */
	POST,

	/**
	 * delete访问
	 */
	DELETE,

	/**
	 * head访问
	 */
	HEAD,

	/**
	 * options访问
	 */
	OPTIONS
}

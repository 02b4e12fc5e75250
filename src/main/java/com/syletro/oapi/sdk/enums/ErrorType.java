package com.syletro.oapi.sdk.enums;

/**
 * 错误类型
 */
public enum ErrorType {

	/**
	 * 客户端错误类型,即 ClientException
	 */
	CLIENT,

	/**
	 * 服务端错误类型,即 ServerException
	 */
	SERVER,

	/**
	 * 未知错误类型
	 */
	Unknown

}

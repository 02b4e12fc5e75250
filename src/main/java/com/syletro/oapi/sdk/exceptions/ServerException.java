/*
 * Exception for server-side errors: it extends ClientException, so catching ClientException also
 * catches it, and it sets its error type to SERVER.
 */
package com.syletro.oapi.sdk.exceptions;

import com.syletro.oapi.sdk.enums.ErrorType;

/**
 * 服务端错误对应的异常类
 */
public class ServerException extends ClientException {
	private static final long serialVersionUID = 6677054630023492502L;

	public ServerException(String errorCode, String errorMessage) {
		super(errorCode, errorMessage);
		setErrorType(ErrorType.SERVER);
	}

	public ServerException(String errCode, String errMsg, String requestId) {
		this(errCode, errMsg);
		setRequestId(requestId);
	}
}

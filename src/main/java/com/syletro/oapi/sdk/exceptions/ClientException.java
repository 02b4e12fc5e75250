/*
 * Describes a failed SDK call with an optional code, a message and a request id. The two-argument
 * constructor goes through the one-argument one, so errMsg is also the exception's own message.
 * errCode and requestId stay null unless they are given.
 */
package com.syletro.oapi.sdk.exceptions;

import com.syletro.oapi.sdk.enums.ErrorType;

/**
 * 客户端错误对应的异常类
 */
public class ClientException extends Exception {
	private static final long serialVersionUID = -2302163396315640135L;

	private String errCode;

	private String errMsg;

	private String requestId;

	private ErrorType errorType = ErrorType.CLIENT;

	public ClientException(String errMsg) {
		super(errMsg);
		this.errMsg = errMsg;
	}

	public ClientException(String errCode, String errMsg) {
		this(errMsg);
		this.errCode = errCode;
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public ErrorType getErrorType() {
		return errorType;
	}

	public void setErrorType(ErrorType errorType) {
		this.errorType = errorType;
	}
}

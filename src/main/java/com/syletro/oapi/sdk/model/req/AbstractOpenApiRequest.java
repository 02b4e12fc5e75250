/*
 * Keeps a request's fixed path, its query parameters in insertion order, and a url, method and
 * content type that are set from outside. composeUrl reads only its arguments and the path and
 * stores nothing, so calling it again gives the same url. Subclasses name the response class used
 * for parsing, and they may override the JSON parameter and body hooks, which give null here.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.SymbolConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.AbstractOpenApiResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.apache.http.entity.ContentType;

/**
 * 类描述：所有请求的公共部分，T 为对应的响应类
 */
public abstract class AbstractOpenApiRequest<T extends AbstractOpenApiResponse> {

	/**
	 * UrlConstants 中的接口路径，与拼好的 url 分开保存
	 */
	private final String path;

	@Getter
	@Setter
	private String url;

	@Getter
	@Setter
	private MethodType method;

	@Getter
	@Setter
	private ContentType httpContentType;

	private final Map<String, String> queryParameters = new LinkedHashMap<>();

	public AbstractOpenApiRequest(String path) {
		this.path = path;
	}

	public void putQueryParameter(String name, String value) {
		queryParameters.put(name, value);
	}

	public Map<String, String> getQueryParameters() {
		return queryParameters;
	}

	/**
	 * base url + 接口路径，再接上按放入顺序排列、值经 UTF-8 编码的查询参数
	 */
	public String composeUrl(String baseUrl, Map<String, String> queryParameters) throws UnsupportedEncodingException {
		StringBuilder url = new StringBuilder(baseUrl).append(path);
		String separator = SymbolConstants.QUESTION_MARK;
		for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
			// Only the value is encoded, in form style, so a space becomes + and & becomes %26;
			// the key goes in as it is, and a null value makes encode throw NullPointerException.
			url.append(separator).append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			separator = SymbolConstants.AND_SYMBOL;
		}
		return url.toString();
	}

	public abstract Class<T> getResponseClass();

	public String getRequestJsonParam() {
		return null;
	}

	public Object getRequestBody() {
		return null;
	}
}

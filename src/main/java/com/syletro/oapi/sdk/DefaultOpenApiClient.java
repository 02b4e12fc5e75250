/*
 * Sends an OpenAPI request over HTTP and turns the text reply into the request's typed response. A
 * client holds one profile, and the base URL of that profile is joined with each request's query
 * parameters through the request's own composeUrl. doAction then branches on the HTTP method. For
 * POST it also branches on content type, choosing a JSON string, a multipart upload or another
 * body form. Jackson parses the reply into the class the request names, and getResponse is a typed
 * wrapper over doAction.
 */
package com.syletro.oapi.sdk;

import com.syletro.oapi.sdk.exceptions.ClientException;
import com.syletro.oapi.sdk.exceptions.ServerException;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.req.AbstractOpenApiRequest;
import com.syletro.oapi.sdk.model.resp.AbstractOpenApiResponse;
import com.syletro.oapi.sdk.profile.DefaultProfile;
import com.syletro.oapi.sdk.utils.HttpUtil;
import com.syletro.oapi.sdk.utils.JacksonUtil;

import java.io.UnsupportedEncodingException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.ContentType;

public class DefaultOpenApiClient implements IOpenApiClient {
	private static final Log logger = LogFactory.getLog(DefaultOpenApiClient.class);
	/**
	 * Set only by the constructor; doAction rejects a null profile, or one with a blank base URL,
	 * before any network call.
	 */
	private DefaultProfile defaultProfile = null;
	
	public DefaultOpenApiClient(DefaultProfile defaultProfile){
		this.defaultProfile = defaultProfile;
	}
	
	public DefaultProfile getDefaultProfile(){
		return this.defaultProfile;
	}
	
	/**
	 * The cast is unchecked; it relies on doAction having parsed the reply into
	 * request.getResponseClass().
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends AbstractOpenApiResponse> T getResponse(AbstractOpenApiRequest<T> request) throws ServerException, ClientException {
		return (T) doAction(request);
	}
	
	@Override
	public <T extends AbstractOpenApiResponse> AbstractOpenApiResponse doAction(AbstractOpenApiRequest<T> request) throws ClientException, ServerException{
		// A null request fails with ClientException before the profile is even checked.
		if(request==null){
			throw new ClientException("request cann't be null");
		}
		
		
		try {
			if(null == defaultProfile||StringUtils.isBlank(defaultProfile.getBaseUrl())){
				throw new ClientException("请设置 profile");
			}
			// The composed URL is written back onto the request, so a reused request object is
			// recomposed from its current query parameters on every send.
			request.setUrl(request.composeUrl(this.getDefaultProfile().getBaseUrl(), request.getQueryParameters()));
		
			// Only GET and POST reach the network; PUT, DELETE, HEAD and OPTIONS fall to the last
			// branch and throw ClientException.
			if(MethodType.GET.equals(request.getMethod())){
				String result = HttpUtil.get(request.getUrl());
				return JacksonUtil.readValue(result, request.getResponseClass());
			} else if (MethodType.POST.equals(request.getMethod())) {
				String result = null;
				// JSON sends the string from getRequestJsonParam, multipart hands the raw
				// getRequestBody object to the upload helper, and any other content type posts
				// getRequestBody with that content type.
				if (ContentType.APPLICATION_JSON.equals(request.getHttpContentType())){
					result = HttpUtil.post(request.getUrl(),request.getRequestJsonParam(),request.getHttpContentType());
				}else if (ContentType.MULTIPART_FORM_DATA.equals(request.getHttpContentType())){
					result = HttpUtil.uploadFile(request.getUrl(),request.getRequestBody());
				}else {
					result = HttpUtil.post(request.getUrl(),request.getRequestBody(),request.getHttpContentType());
				}
				return JacksonUtil.readValue(result, request.getResponseClass());
			}else{
				throw new ClientException("暂不支持该请求方式");
			}
	
		} catch (UnsupportedEncodingException e) {
			logger.error("组装url出现异常",e);
			throw new ClientException("组装url出现异常");
		}
		
		
	}
}

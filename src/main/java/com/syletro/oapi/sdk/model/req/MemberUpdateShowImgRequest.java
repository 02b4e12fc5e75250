/*
 * Builds a multipart POST that replaces a member's display image. The member ID and an image File
 * form the body, and the access token goes in the query string. Because the constructor sets
 * MULTIPART_FORM_DATA, the client passes the object from getRequestBody to its upload helper
 * instead of a JSON string.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.MemberUpdateShowImgResponse;
import com.syletro.oapi.sdk.utils.JacksonUtil;

import java.io.File;

import lombok.Getter;
import lombok.Setter;

import org.apache.http.entity.ContentType;

/**
类描述：更新展示图请求参数
 */
public class MemberUpdateShowImgRequest extends AbstractOpenApiRequest<MemberUpdateShowImgResponse> {

    private String accessToken;

	private MemberUpdateShowImgRequestBody body;

	public MemberUpdateShowImgRequest(){
		super(UrlConstants.MEMBER_UPDATE_SHOW_IMG_URL);
		setMethod(MethodType.POST);
		setHttpContentType(ContentType.MULTIPART_FORM_DATA);
	}


    public String getAccessToken() {
        return accessToken;
    }

    /**
     * A null token is stored in the field but not put into the query parameters, so any earlier
     * value there stays.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (accessToken != null) {
            putQueryParameter(ParamConstants.ACCESS_TOKEN, accessToken);
        }
    }

	public MemberUpdateShowImgRequestBody getBody() {
		return body;
	}

	public void setBody(MemberUpdateShowImgRequestBody body) {
		this.body = body;
	}

	/**
	 * showFace is a java.io.File, which names a path only, so the image contents are not captured
	 * when the body is built.
	 */
	@Getter
	@Setter
	public static class MemberUpdateShowImgRequestBody{

        /**
         * 人员ID
         */
        private Long memberId;

        /**
         * 展示图片，注意是传文件
         */
        private File showFace;

	}

	@Override
	public Class<MemberUpdateShowImgResponse> getResponseClass() {
		return MemberUpdateShowImgResponse.class;
	}

	/**
	 * DefaultOpenApiClient takes its multipart branch for this request, so it calls
	 * getRequestBody, not this method.
	 */
	@Override
	public String getRequestJsonParam() {
		return JacksonUtil.toJson(this.getBody());
	}

	@Override
	public Object getRequestBody() {
		return this.getBody();
	}
}

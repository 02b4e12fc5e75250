/*
 * Builds a multipart POST that replaces the image a member is verified against. The member ID and
 * an image File form the body, and the access token goes in the query string. Because the
 * constructor sets MULTIPART_FORM_DATA, the client hands the object from getRequestBody to its
 * upload helper rather than serializing it to JSON.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.MemberUpdateVerifyImgResponse;
import com.syletro.oapi.sdk.utils.JacksonUtil;

import java.io.File;

import lombok.Getter;
import lombok.Setter;

import org.apache.http.entity.ContentType;

/**
 * 类描述：更新底册图请求参数
 */
public class MemberUpdateVerifyImgRequest extends AbstractOpenApiRequest<MemberUpdateVerifyImgResponse> {

    private String accessToken;

	private MemberUpdateVerifyImgRequestBody body;

	public MemberUpdateVerifyImgRequest(){
		super(UrlConstants.MEMBER_UPDATE_VERIFY_IMG_URL);
		setMethod(MethodType.POST);
		setHttpContentType(ContentType.MULTIPART_FORM_DATA);
	}


    public String getAccessToken() {
        return accessToken;
    }

    /**
     * A null token clears the field without touching the query parameters, so a previously set
     * value remains in the URL.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        if (accessToken != null) {
            putQueryParameter(ParamConstants.ACCESS_TOKEN, accessToken);
        }
    }

    public MemberUpdateVerifyImgRequestBody getBody() {
		return body;
	}

	public void setBody(MemberUpdateVerifyImgRequestBody body) {
		this.body = body;
	}

	/**
	 * verifyFace is a java.io.File, which only names a path; the image contents are not captured
	 * here when the body is built.
	 */
	@Getter
	@Setter
	public static class MemberUpdateVerifyImgRequestBody{

        /**
         * 人员ID
         */
        private Long memberId;

        /**
         * 底册图片，注意是传文件
         */
        private File verifyFace;

	}

	@Override
	public Class<MemberUpdateVerifyImgResponse> getResponseClass() {
		return MemberUpdateVerifyImgResponse.class;
	}

	/**
	 * For this request's multipart content type, DefaultOpenApiClient calls getRequestBody, not
	 * this method.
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

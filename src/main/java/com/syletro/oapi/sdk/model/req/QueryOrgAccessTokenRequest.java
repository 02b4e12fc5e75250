/*
 * Builds a GET request for an organization's access token from an app token, an organization auth
 * key and an organization ID. Each setter stores its value in a field and, when the value is not
 * null, also as a query parameter under its ParamConstants name. With no body,
 * DefaultOpenApiClient sends the request through its GET branch.
 */
package com.syletro.oapi.sdk.model.req;

import com.syletro.oapi.sdk.constants.ParamConstants;
import com.syletro.oapi.sdk.constants.UrlConstants;
import com.syletro.oapi.sdk.http.MethodType;
import com.syletro.oapi.sdk.model.resp.QueryOrgAccessTokenResponse;

/**
 * 类描述：获取企业access_token请求参数
 */
public class QueryOrgAccessTokenRequest extends AbstractOpenApiRequest<QueryOrgAccessTokenResponse> {

    private String appToken;

    private String orgAuthKey;

    private String orgId;

	/**
	 * GET is set here rather than in the URL constructor, so a request built with
	 * QueryOrgAccessTokenRequest(url) does not get GET from this class.
	 */
	public QueryOrgAccessTokenRequest(){
		this(UrlConstants.GET_ORG_ACCESS_TOKEN_URL);
		setMethod(MethodType.GET);
	}

	public QueryOrgAccessTokenRequest(String url) {
		super(url);
	}

    /**
     * The URL is composed from the query parameters at send time, so each of the three values must
     * be set before sending; a null value simply leaves its parameter out.
     */
    public void setAppToken(String appToken) {
        this.appToken = appToken;
        if (appToken != null) {
            putQueryParameter(ParamConstants.APP_TOKEN, appToken);
        }
    }

    public void setOrgAuthKey(String orgAuthKey) {
        this.orgAuthKey = orgAuthKey;
        if (orgAuthKey != null) {
            putQueryParameter(ParamConstants.ORG_AUTH_KEY, orgAuthKey);
        }
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
        if (orgId != null) {
            putQueryParameter(ParamConstants.ORG_ID, orgId);
        }
    }

    public String getAppToken() {
        return appToken;
    }

    public String getOrgAuthKey() {
        return orgAuthKey;
    }

    public String getOrgId() {
        return orgId;
    }

    @Override
	public Class<QueryOrgAccessTokenResponse> getResponseClass() {
		return QueryOrgAccessTokenResponse.class;
	}


}

/*
 * Makes three calls in a fixed order through one DefaultOpenApiClient, and each later call needs
 * something from an earlier reply. The access token from the first reply is set on both later
 * requests. The group id from the second reply becomes the group that the third call configures,
 * so the calls cannot be reordered. Every reply is printed through its toString before its data is
 * read, and any ClientException from the client ends main with no retry.
 */
package com.syletro.oapi.example;

import com.syletro.oapi.sdk.DefaultOpenApiClient;
import com.syletro.oapi.sdk.exceptions.ClientException;
import com.syletro.oapi.sdk.model.req.CreateGroupRequest;
import com.syletro.oapi.sdk.model.req.DeviceGroupConfigurationRequest;
import com.syletro.oapi.sdk.model.req.QueryOrgAccessTokenRequest;
import com.syletro.oapi.sdk.model.resp.CreateGroupResponse;
import com.syletro.oapi.sdk.model.resp.DeviceGroupConfigurationResponse;
import com.syletro.oapi.sdk.model.resp.QueryOrgAccessTokenResponse;
import com.syletro.oapi.sdk.profile.DefaultProfile;

/**
 * Gets an access token, creates a group and configures it, printing each response.
 * The base URL is the first argument, http://localhost:8080 by default.
 */
public class OpenApiExample {

    public static void main(String[] args) throws ClientException {
        // With no argument, this is the address that OpenApiStubServer.main listens on when it is
        // started without a port.
        DefaultProfile profile = DefaultProfile.getProfile(args.length > 0 ? args[0] : "http://localhost:8080");
        DefaultOpenApiClient client = new DefaultOpenApiClient(profile);

        QueryOrgAccessTokenRequest tokenRequest = new QueryOrgAccessTokenRequest();
        tokenRequest.setAppToken("example-app-token");
        tokenRequest.setOrgAuthKey("example-org-auth-key");
        tokenRequest.setOrgId("example-org");
        QueryOrgAccessTokenResponse tokenResponse = client.getResponse(tokenRequest);
        System.out.println(tokenResponse);
        // The token is read once and reused; OpenApiStubServer answers with code 401 to any
        // request whose token it did not issue.
        String accessToken = tokenResponse.getData().getAccessToken();

        CreateGroupRequest groupRequest = new CreateGroupRequest();
        groupRequest.setAccessToken(accessToken);
        CreateGroupRequest.CreateGroupRequestBody groupBody = new CreateGroupRequest.CreateGroupRequestBody();
        groupBody.setTpGroupId("tp-1");
        groupBody.setGroupName("访客");
        groupRequest.setBody(groupBody);
        CreateGroupResponse groupResponse = client.getResponse(groupRequest);
        System.out.println(groupResponse);

        DeviceGroupConfigurationRequest configRequest = new DeviceGroupConfigurationRequest();
        configRequest.setAccessToken(accessToken);
        DeviceGroupConfigurationRequest.DeviceGroupConfigurationRequestBody configBody =
                new DeviceGroupConfigurationRequest.DeviceGroupConfigurationRequestBody();
        // Taken from the create reply, so the configuration reaches exactly the group that was
        // just made.
        configBody.setGroupId(groupResponse.getData().getGroupId());
        configBody.setDayBeginTime("08:00");
        configBody.setDayEndTime("18:00");
        configBody.setWeekdays("1,2,3,4,5");
        configRequest.setBody(configBody);
        DeviceGroupConfigurationResponse configResponse = client.getResponse(configRequest);
        System.out.println(configResponse);
    }
}

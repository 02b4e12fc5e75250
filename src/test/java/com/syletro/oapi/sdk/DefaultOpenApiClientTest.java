/*
 * Drives the SDK client end to end against one OpenApiStubServer, started before the first test on
 * a free loopback port and stopped after the last, with one client shared by all tests. Helpers
 * build and send the common requests and return what later steps need, so each test fetches its
 * own access token and creates whatever it touches. The server keeps its groups, devices and
 * images for the whole class. Assertions therefore compare values from the same test, such as two
 * ids in a row, rather than fixed numbers, and they do not depend on test order.
 */
package com.syletro.oapi.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.syletro.oapi.sdk.enums.ErrorType;
import com.syletro.oapi.sdk.exceptions.ClientException;
import com.syletro.oapi.sdk.exceptions.ServerException;
import com.syletro.oapi.sdk.model.req.AddOrgCallbackRequest;
import com.syletro.oapi.sdk.model.req.CreateGroupRequest;
import com.syletro.oapi.sdk.model.req.DeviceGroupConfigurationRequest;
import com.syletro.oapi.sdk.model.req.MemberUpdateShowImgRequest;
import com.syletro.oapi.sdk.model.req.MemberUpdateVerifyImgRequest;
import com.syletro.oapi.sdk.model.req.QueryDeviceIdRequest;
import com.syletro.oapi.sdk.model.req.QueryOrgAccessTokenRequest;
import com.syletro.oapi.sdk.model.req.UpdateDeviceControllerInfoRequest;
import com.syletro.oapi.sdk.model.req.UpdateOrgCallbackRequest;
import com.syletro.oapi.sdk.model.resp.MemberUpdateVerifyImgResponse;
import com.syletro.oapi.sdk.profile.DefaultProfile;
import com.syletro.oapi.stub.OpenApiStubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DefaultOpenApiClientTest {

    private static OpenApiStubServer server;
    private static String baseUrl;
    private static DefaultOpenApiClient client;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 has the system pick a free port, which getPort then reports for baseUrl.
        server = new OpenApiStubServer(0);
        server.start();
        baseUrl = "http://localhost:" + server.getPort();
        client = new DefaultOpenApiClient(DefaultProfile.getProfile(baseUrl));
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    private static String accessToken() throws ClientException {
        QueryOrgAccessTokenRequest request = new QueryOrgAccessTokenRequest();
        request.setAppToken("app-token");
        request.setOrgAuthKey("org-auth-key");
        request.setOrgId("org-1");
        // Each call gets a new random token from the stub, bound to org-1, so no test reuses
        // another test's token.
        return client.getResponse(request).getData().getAccessToken();
    }

    private static Long createGroup(String token) throws ClientException {
        CreateGroupRequest request = new CreateGroupRequest();
        request.setAccessToken(token);
        CreateGroupRequest.CreateGroupRequestBody body = new CreateGroupRequest.CreateGroupRequestBody();
        body.setTpGroupId("tp-1");
        body.setGroupName("访客");
        request.setBody(body);
        return client.getResponse(request).getData().getGroupId();
    }

    private static Long deviceId(String token, String deviceSn) throws ClientException {
        QueryDeviceIdRequest request = new QueryDeviceIdRequest();
        request.setAccessToken(token);
        request.setDeviceSn(deviceSn);
        // The stub numbers serials in the order it first sees them and keeps that id, so a
        // repeated serial gives the same id and a new serial gets a fresh one.
        return client.getResponse(request).getData().getDeviceId();
    }

    private static Long verifyImg(String token, long memberId, File face) throws ClientException {
        MemberUpdateVerifyImgRequest request = new MemberUpdateVerifyImgRequest();
        request.setAccessToken(token);
        MemberUpdateVerifyImgRequest.MemberUpdateVerifyImgRequestBody body = new MemberUpdateVerifyImgRequest.MemberUpdateVerifyImgRequestBody();
        body.setMemberId(memberId);
        body.setVerifyFace(face);
        request.setBody(body);
        MemberUpdateVerifyImgResponse response = client.getResponse(request);
        // Asserted before data is read, since the stub leaves data out of any reply whose code is
        // not 0.
        assertEquals(0, response.getCode());
        return response.getData().getSimilarMemberId();
    }

    @Test
    void queryOrgAccessTokenGivesAToken() throws Exception {
        assertFalse(accessToken().isEmpty());
    }

    @Test
    void createGroupGivesTheNewGroupId() throws Exception {
        String token = accessToken();
        // The left call runs first, and the stub gives each new group its current count plus one,
        // so if the left call gets 3 the right one gets 4, whatever other tests created before.
        assertEquals(createGroup(token) + 1, createGroup(token));
    }

    @Test
    void deviceGroupConfigurationConfiguresACreatedGroup() throws Exception {
        String token = accessToken();
        DeviceGroupConfigurationRequest request = new DeviceGroupConfigurationRequest();
        request.setAccessToken(token);
        DeviceGroupConfigurationRequest.DeviceGroupConfigurationRequestBody body = new DeviceGroupConfigurationRequest.DeviceGroupConfigurationRequestBody();
        // Created in the same test, so the id is one the stub holds; an unknown group id gets code
        // 404 in the reply.
        body.setGroupId(createGroup(token));
        body.setDayBeginTime("08:00");
        body.setDayEndTime("18:00");
        body.setWeekdays("1,2,3,4,5");
        request.setBody(body);
        assertEquals(0, client.getResponse(request).getCode());
    }

    @Test
    void queryDeviceIdGivesTheSameIdForTheSameSerial() throws Exception {
        String token = accessToken();
        Long deviceId = deviceId(token, "SN-A");
        assertNotNull(deviceId);
        assertEquals(deviceId, deviceId(token, "SN-A"));
    }

    @Test
    void updateDeviceControllerInfoUpdatesAKnownDevice() throws Exception {
        String token = accessToken();
        UpdateDeviceControllerInfoRequest request = new UpdateDeviceControllerInfoRequest();
        request.setAccessToken(token);
        UpdateDeviceControllerInfoRequest.UpdateDeviceControllerInfoRequestBody body = new UpdateDeviceControllerInfoRequest.UpdateDeviceControllerInfoRequestBody();
        // Looking up SN-B registers the device and an empty control entry for it in the stub,
        // which updateControlInfo needs; an unknown device id gets code 404.
        body.setDeviceId(deviceId(token, "SN-B"));
        body.setMultiPerson(1);
        body.setControlDoorTime(5);
        request.setBody(body);
        assertEquals(0, client.getResponse(request).getCode());
    }

    @Test
    void addOrgCallbackIsAccepted() throws Exception {
        AddOrgCallbackRequest request = new AddOrgCallbackRequest();
        request.setAccessToken(accessToken());
        AddOrgCallbackRequest.AddOrgCallbackRequestBody body = new AddOrgCallbackRequest.AddOrgCallbackRequestBody();
        body.setCallbackUrl("http://localhost/callback");
        // The stub stores the callback for the token's org and replaces any earlier one; only
        // callbackUrl is required.
        body.setCallbackTag("tag");
        request.setBody(body);
        assertEquals(0, client.getResponse(request).getCode());
    }

    @Test
    void updateOrgCallbackIsAccepted() throws Exception {
        UpdateOrgCallbackRequest request = new UpdateOrgCallbackRequest();
        request.setAccessToken(accessToken());
        UpdateOrgCallbackRequest.UpdateOrgCallbackRequestBody body = new UpdateOrgCallbackRequest.UpdateOrgCallbackRequestBody();
        // The stub handles add and update the same way, so an update works even if this org never
        // added a callback.
        body.setCallbackUrl("http://localhost/callback2");
        request.setBody(body);
        assertEquals(0, client.getResponse(request).getCode());
    }

    @Test
    void memberUpdateVerifyImgFindsTheMemberWithTheSameImage(@TempDir Path dir) throws Exception {
        String token = accessToken();
        // Any bytes will do, because the stub compares SHA-256 digests of the uploaded bytes, not
        // image content.
        File face = Files.write(dir.resolve("face.jpg"), new byte[] {1, 2, 3, 4}).toFile();
        // The stub searches members other than the one being updated: 101 finds none and is
        // stored, then 102 with the same digest finds 101.
        assertNull(verifyImg(token, 101, face));
        assertEquals(101L, verifyImg(token, 102, face));
    }

    @Test
    void memberUpdateShowImgUploadsTheImage(@TempDir Path dir) throws Exception {
        MemberUpdateShowImgRequest request = new MemberUpdateShowImgRequest();
        request.setAccessToken(accessToken());
        MemberUpdateShowImgRequest.MemberUpdateShowImgRequestBody body = new MemberUpdateShowImgRequest.MemberUpdateShowImgRequestBody();
        body.setMemberId(7L);
        // The stub only checks that memberId is numeric and showFace is present, so these three
        // bytes are accepted.
        body.setShowFace(Files.write(dir.resolve("show.png"), new byte[] {9, 8, 7}).toFile());
        request.setBody(body);
        assertEquals(0, client.getResponse(request).getCode());
    }

    @Test
    void clientErrorsEndInTheirExceptions() {
        assertEquals(ErrorType.CLIENT, assertThrows(ClientException.class, () -> client.getResponse(null)).getErrorType());
        // Unlike getProfile(baseUrl), the default profile is given no base URL here, and the call
        // must still end as a client error.
        DefaultOpenApiClient noBaseUrl = new DefaultOpenApiClient(new DefaultProfile());
        assertEquals(ErrorType.CLIENT, assertThrows(ClientException.class, () -> noBaseUrl.getResponse(new QueryDeviceIdRequest())).getErrorType());

        // Every path now starts with /missing, which the stub has no route for, so it answers HTTP
        // 404 and the expected ServerException carries 404 as its code.
        DefaultOpenApiClient wrongPath = new DefaultOpenApiClient(DefaultProfile.getProfile(baseUrl + "/missing"));
        ServerException serverError = assertThrows(ServerException.class, () -> wrongPath.getResponse(new QueryDeviceIdRequest()));
        assertEquals(ErrorType.SERVER, serverError.getErrorType());
        assertEquals("404", serverError.getErrCode());

        // This request is made through the constructor that takes a path, and it must fail as a
        // client error even though the base URL is right.
        ClientException noMethod = assertThrows(ClientException.class, () -> client.getResponse(new QueryDeviceIdRequest("/device/deviceId")));
        assertEquals(ErrorType.CLIENT, noMethod.getErrorType());
    }
}

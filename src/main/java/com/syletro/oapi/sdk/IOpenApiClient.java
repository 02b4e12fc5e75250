/*
 * Contract for sending an OpenAPI request: doAction returns the parsed response under its base
 * type, while getResponse returns it as the request's response type T.
 */
package com.syletro.oapi.sdk;

import com.syletro.oapi.sdk.exceptions.ClientException;
import com.syletro.oapi.sdk.exceptions.ServerException;
import com.syletro.oapi.sdk.model.req.AbstractOpenApiRequest;
import com.syletro.oapi.sdk.model.resp.AbstractOpenApiResponse;

public interface IOpenApiClient {
     <T extends AbstractOpenApiResponse> T getResponse(AbstractOpenApiRequest<T> request) throws ServerException, ClientException;
     <T extends AbstractOpenApiResponse>  AbstractOpenApiResponse doAction(AbstractOpenApiRequest<T> request) throws ClientException, ServerException;
}

/*
 * Adds no fields to AbstractOpenApiResponse; Lombok's generated toString also prints the
 * superclass's fields.
 */
package com.syletro.oapi.sdk.model.resp;

import lombok.ToString;

@ToString(callSuper = true)
public class UpdateOrgCallbackResponse extends AbstractOpenApiResponse {
}

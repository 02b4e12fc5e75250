/*
 * Holds the device id under data as a Long; toString with callSuper prints code and msg as well as
 * data.
 */
package com.syletro.oapi.sdk.model.resp;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString(callSuper = true)
public class QueryDeviceIdResponse extends AbstractOpenApiResponse {

    private QueryDeviceIdDTO data;

    @Getter
    @Setter
    @ToString
    public static class QueryDeviceIdDTO {

        /**
         * 设备ID
         */
        private Long deviceId;
    }
}

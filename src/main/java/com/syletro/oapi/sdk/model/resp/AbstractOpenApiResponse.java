/*
 * Lombok generates a getter, a setter and toString for both fields, and subclasses include them
 * through callSuper.
 */
package com.syletro.oapi.sdk.model.resp;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 所有响应的公共部分：code 为 0 表示成功，msg 为说明
 */
@Getter
@Setter
@ToString
public abstract class AbstractOpenApiResponse {

    private Integer code;

    private String msg;
}

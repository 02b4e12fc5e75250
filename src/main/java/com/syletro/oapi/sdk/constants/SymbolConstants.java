/*
 * Separator strings for URL query strings: the query start mark and the parameter joiner.
 */
package com.syletro.oapi.sdk.constants;

/**
 * 符号常量类
 */
public interface SymbolConstants {
	String AND_SYMBOL = "&";
	String QUESTION_MARK = "?";

}

/*
 * Splits the raw result into name={value} pairs and keeps the values of resultStatus and memo.
 * Other names are skipped, and a null input leaves both fields null.
 */
package com.dorraria.pay.third.alipay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What PayTask.pay returns, read apart: "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {

    /**
     * The lazy value ends only before ";name={" or at the end of the text, so a value can hold
     * "}": "a={x}y};b={z}" gives a = "x}y" and b = "z". DOTALL lets values span lines.
     */
    private static final Pattern FIELD = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

    private String resultStatus;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher matcher = FIELD.matcher(rawResult);
        while (matcher.find()) {
            if ("resultStatus".equals(matcher.group(1))) {
                resultStatus = matcher.group(2);
            } else if ("memo".equals(matcher.group(1))) {
                memo = matcher.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}

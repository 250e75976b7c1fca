// Stand-in for the bank SDK's response base: the platform's result code, message and business state (S success, F failure, P in process).
package com.bocom.api;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BocomResponse {
    @JsonProperty("rsp_code")
    private String rspCode;
    @JsonProperty("rsp_msg")
    private String rspMsg;
    @JsonProperty("biz_state")
    private String bizState;

    public String getRspCode() {
        return rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public String getBizState() {
        return bizState;
    }

    public boolean isSuccess() {
        return "S".equals(bizState);
    }
}

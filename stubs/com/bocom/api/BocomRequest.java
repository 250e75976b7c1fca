// Stand-in for the bank SDK's request contract: where it goes, what it carries and the response type it reads back.
package com.bocom.api;

public interface BocomRequest<T extends BocomResponse> {
    String getServiceUrl();

    void setServiceUrl(String serviceUrl);

    BizContent getBizContent();

    Class<T> getResponseClass();
}

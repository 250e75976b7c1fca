// Stand-in for the bank SDK's request base: holds the service URL and the business content.
package com.bocom.api;

public abstract class AbstractBocomRequest<T extends BocomResponse> implements BocomRequest<T> {
    private String serviceUrl;
    private BizContent bizContent;

    @Override
    public String getServiceUrl() {
        return serviceUrl;
    }

    @Override
    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    @Override
    public BizContent getBizContent() {
        return bizContent;
    }

    public void setBizContent(BizContent bizContent) {
        this.bizContent = bizContent;
    }

    public abstract boolean isNeedEncrypt();

    public abstract String getMethod();

    public abstract Class<? extends BizContent> getBizContentClass();
}

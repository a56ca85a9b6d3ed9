package com.qualator.bizmerchant.oss;

import java.io.Serializable;

/**
 * Temporary OSS credentials of getOssSts (STS token) and the endpoint to upload to.
 */
public class OssCredentials implements Serializable {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }
}

/*
 * Parsed from JSON by field name, so the public fields must keep the reply's keys: oss_cfg and,
 * inside it, platform_id, end_point and bucket.
 */
package com.ZenvoBex.entity;

import java.io.Serializable;

/**
 * The cloud's answer to a sign-in; oss_cfg says where the account's files are uploaded.
 */
public class AuthResponse implements Serializable {
    public OssCfg oss_cfg;

    public static class OssCfg implements Serializable {
        public String platform_id;
        public String end_point;
        public String bucket;
    }
}

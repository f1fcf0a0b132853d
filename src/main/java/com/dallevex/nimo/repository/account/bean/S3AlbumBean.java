package com.dallevex.nimo.repository.account.bean;

/**
 * Reply with a presigned upload url for an album picture; the same answer as the avatar's.
 */
public class S3AlbumBean extends S3PresignedBean {
}

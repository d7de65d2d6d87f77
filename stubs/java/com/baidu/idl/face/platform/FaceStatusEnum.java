package com.baidu.idl.face.platform;

/**
 * Stand-in for the face SDK's scan results (a device and licence service no registry serves):
 * a passed scan, or a scan refused for want of a valid licence.
 */
public enum FaceStatusEnum {
    OK, Error_LicenseNotValid
}

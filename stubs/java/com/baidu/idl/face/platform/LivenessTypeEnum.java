package com.baidu.idl.face.platform;

/**
 * Stand-in for the face SDK's liveness actions (a device and licence service no registry serves).
 */
public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight, HeadLeftOrRight
}

// Stand-in for Xiaoneng's plus-menu function types.
package cn.xiaoneng.uiapi;

public enum EPlusFunctionType {
    DEFAULT_PICTRUE, DEFAULT_CAMERA, DEFAULT_EVALUATE, DEFAULT_VIDEO, SELFDEFINE
}

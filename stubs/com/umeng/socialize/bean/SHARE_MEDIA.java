// Stand-in for UMeng share SDK SHARE_MEDIA (share SDK not rebuilt).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}

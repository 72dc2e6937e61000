package com.vellalor.driver.global;

import com.igexin.sdk.PushService;

/**
 * 继承 GTSDK 的 PushService
 */
public class GTPushService extends PushService {
}

package com.belvirel.daemon.service;

/**
 * The "silent music" keep-alive service. The library carries no sound to loop, so it only keeps a
 * started (foreground from Android O) service alive until the stop broadcast arrives.
 */
public class KernelService extends BaseDaemonService {
}

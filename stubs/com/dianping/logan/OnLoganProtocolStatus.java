// Stand-in for Logan's OnLoganProtocolStatus (com.dianping.logan, not served): told the outcome of
// each file step (cmd, code).
package com.dianping.logan;

public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}

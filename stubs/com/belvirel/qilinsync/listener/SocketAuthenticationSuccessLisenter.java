// Stand-in for the qilinsync client library (com.belvirel.qilinsync), which is not served: called
// on the main thread each time the socket has (re)authenticated. The misspelt name is the app's.
package com.belvirel.qilinsync.listener;

public interface SocketAuthenticationSuccessLisenter {
    void authenticationSuccess();
}

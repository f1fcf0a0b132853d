// Stand-in for com.huyaudbunify.bean.ResGetTicket (the account SDK, not available here): a session
// ticket.
package com.huyaudbunify.bean;

public class ResGetTicket {
    private final String token;

    public ResGetTicket(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

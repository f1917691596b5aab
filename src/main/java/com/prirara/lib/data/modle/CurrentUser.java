/*
 * Plain copy of a signed-in user's id, name, email and phone.
 */
package com.prirara.lib.data.modle;

public class CurrentUser {
    public String uid;
    public String displayName;
    public String email;
    public String phoneNumber;
}

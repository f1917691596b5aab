/*
 * Subclass of CurrentUser with no members of its own, returned by FirebaseAgent.
 */
package com.prirara.lib.firebase;

import com.prirara.lib.data.modle.CurrentUser;

public class FireUser extends CurrentUser {
}

// Stand-in for Google Play Billing's Purchase (not served here): a plain type; no caller reads a member.
package com.android.billingclient.api;

public class Purchase {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorrarex.lib.dns.ui;

public class DnsTestItem_$$ExternalSynthetic0 {
}

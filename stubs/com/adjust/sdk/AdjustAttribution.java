// Stand-in for Adjust's attribution of an install.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
}

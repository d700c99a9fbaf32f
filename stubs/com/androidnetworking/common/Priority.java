// Stand-in for Fast Android Networking's Priority (not on the registry): taken and ignored, as
// requests here run one thread each.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}

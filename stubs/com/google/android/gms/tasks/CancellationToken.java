// Stand-in for Google Play services' CancellationToken (the app passes none).
package com.google.android.gms.tasks;

public abstract class CancellationToken {
}

// Stand-in for Google Play services' API client: only named as a field type, never built.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}

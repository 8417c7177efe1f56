// Stand-in for the WindMill ad service (it can't be had and no ad is served here): a plain stand-in.
package com.windmill.sdk;

/** The stand-in never fails to load or play, so no error is made. */
public class WindMillError {
}

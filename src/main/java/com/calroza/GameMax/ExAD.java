package com.calroza.GameMax;

/**
 * The SDK's ad object, handed to AppDownload.
 */
public class ExAD {
}

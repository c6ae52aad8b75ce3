package com.fendator.tracker;

public final class R {
}

package com.torravik.api;

/**
 * GET puts params in the query string; POST writes them as the request body.
 */
public enum HttpMethod {
    GET, POST
}

/*
 * Lists the five HTTP request methods: GET, POST, PUT, DELETE and PATCH.
 */
package app.service;

public enum HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    PATCH;
}

/*
 * Part of the stand-in backend (see StubServer): the endpoints this module calls.
 */
package com.garvoza.stub;

final class RentApi {
    private RentApi() {
    }

    static void register(StubServer server) {
    }
}

/*
 * Part of the stand-in backend (see StubServer): the endpoints this module calls.
 */
package com.garvoza.stub;

final class ZhuanxianApi {
    private ZhuanxianApi() {
    }

    static void register(StubServer server) {
    }
}

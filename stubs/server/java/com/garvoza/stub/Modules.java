/*
 * Part of the stand-in backend (see StubServer): hands the server to each module's endpoints.
 */
package com.garvoza.stub;

final class Modules {
    private Modules() {
    }

    static void register(StubServer server) {
        BaseApi.register(server);
        DaijiaApi.register(server);
        ZhuancheApi.register(server);
        ZhuanxianApi.register(server);
        PaotuiApi.register(server);
        FreightApi.register(server);
        GasApi.register(server);
        RentApi.register(server);
        PersonalApi.register(server);
    }
}

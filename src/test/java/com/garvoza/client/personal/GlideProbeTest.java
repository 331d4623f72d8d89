package com.garvoza.client.personal;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.garvoza.client.personal.activity.AboutUsActivity;
import com.garvoza.client.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GlideProbeTest {
    @Test
    public void probe() throws Exception {
        P.login();
        File image = File.createTempFile("share", ".png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(image));
        System.out.println("PROBE file " + image.length());
        byte[] png = java.nio.file.Files.readAllBytes(image.toPath());
        com.sun.net.httpserver.HttpServer http = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> { ex.sendResponseHeaders(200, png.length); ex.getResponseBody().write(png); ex.close(); });
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/share.png";
        AboutUsActivity a = P.start(AboutUsActivity.class);
        final String[] out = new String[1];
        Glide.with(a).load(url).asBitmap().listener(new RequestListener<String, Bitmap>() {
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean first) {
                out[0] = "EXC " + e;
                if (e != null) e.printStackTrace(System.out);
                return false;
            }
            public boolean onResourceReady(Bitmap r, String model, Target<Bitmap> target, boolean mem, boolean first) {
                out[0] = "OK " + r;
                return false;
            }
        }).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            }
        });
        try {
            Wait.until("glide", () -> out[0] != null);
        } finally {
            System.out.println("PROBE " + out[0]);
        }
    }
}

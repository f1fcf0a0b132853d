package mp4.loader;

import com.googlecode.mp4parser.authoring.b_2;
import com.googlecode.mp4parser.authoring.d_2;

import g7.e_2;
import g7.f_2;

import java.io.File;
import java.io.IOException;

import p7.j_2;

import s0.f0_2;
import s0.y_2;

public class Mp4TrackLoader {
    /**
     * Builds one track per f0_2 box, in file order. Each track is named from the data source
     * string followed by a bracketed value from that box.
     */
    public static d_2 loadTracks(e_2 dataSource) throws IOException {
        r0.d_2 isoFile = new r0.d_2(dataSource);
        d_2 tracks = new d_2();
        for (f0_2 box : isoFile.C().f(f0_2.class)) {
            // Tracks protected with the "cenc" or "cbc1" scheme get the encrypted track implementation
            y_2 schemeBox = (y_2) j_2.a(box, "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
            // A missing scheme box, or any scheme other than these two, gives the plain track
            // type.
            if (schemeBox == null || !(schemeBox.t().equals("cenc") || schemeBox.t().equals("cbc1"))) {
                tracks.a(new com.googlecode.mp4parser.authoring.e_2(dataSource.toString() + "[" + box.F().A() + "]", box));
            } else {
                tracks.a(new b_2(dataSource.toString() + "[" + box.F().A() + "]", box));
            }
        }
        tracks.h(isoFile.C().C().v());
        return tracks;
    }

    public static d_2 loadTracksFromPath(String path) throws IOException {
        return loadTracks(new f_2(new File(path)));
    }
}

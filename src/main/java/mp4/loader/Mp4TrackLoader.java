package mp4.loader;

import com.googlecode.mp4parser.authoring.CencMp4TrackImplImpl;
import com.googlecode.mp4parser.authoring.Movie;

import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.FileDataSourceImpl;

import java.io.File;
import java.io.IOException;

import com.googlecode.mp4parser.util.Path;

import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.SchemeTypeBox;

public class Mp4TrackLoader {
    /**
     * Builds one track per TrackBox, in file order. Each track is named from the data source
     * string followed by a bracketed value from that box.
     */
    public static Movie loadTracks(DataSource dataSource) throws IOException {
        com.coremedia.iso.IsoFile isoFile = new com.coremedia.iso.IsoFile(dataSource);
        Movie tracks = new Movie();
        for (TrackBox box : isoFile.getMovieBox().getBoxes(TrackBox.class)) {
            // Tracks protected with the "cenc" or "cbc1" scheme get the encrypted track implementation
            SchemeTypeBox schemeBox = (SchemeTypeBox) Path.getPath(box, "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
            // A missing scheme box, or any scheme other than these two, gives the plain track
            // type.
            if (schemeBox == null || !(schemeBox.getSchemeType().equals("cenc") || schemeBox.getSchemeType().equals("cbc1"))) {
                tracks.addTrack(new com.googlecode.mp4parser.authoring.Mp4TrackImpl(dataSource.toString() + "[" + box.getTrackHeaderBox().getTrackId() + "]", box));
            } else {
                tracks.addTrack(new CencMp4TrackImplImpl(dataSource.toString() + "[" + box.getTrackHeaderBox().getTrackId() + "]", box));
            }
        }
        tracks.setMatrix(isoFile.getMovieBox().getMovieHeaderBox().getMatrix());
        return tracks;
    }

    public static Movie loadTracksFromPath(String path) throws IOException {
        FileDataSourceImpl dataSource = new FileDataSourceImpl(new File(path));
        try {
            return loadTracks(dataSource);
        } catch (IOException | RuntimeException e) {
            dataSource.close();
            throw e;
        }
    }
}

/*
 * Exposes a track's samples as a read-only List. The constructor picks a standard or fragmented
 * sample list, and get and size are forwarded to it. AbstractList rejects add, set and remove.
 */
package sample;

import com.googlecode.mp4parser.authoring.Sample;

import java.util.AbstractList;
import java.util.List;

import iso.IsoFile;

import box.ContainerBox;
import box.Container;
import box.TrackBox;

import fragment.MovieExtendsBox;

import samples.StandardSampleList;
import samples.FragmentedSampleList;

public class SampleList extends AbstractList<Sample> {

    List<Sample> samples;

    public SampleList(TrackBox trackBox, IsoFile ... fragments) {
        // The movie container is the track's grandparent, so trackBox must sit inside a
        // ContainerBox.
        Container movie = ((ContainerBox) trackBox.getParent()).getParent();
        // An empty result for MovieExtendsBox marks a standard MP4; passing extra fragment files
        // in that case throws a RuntimeException.
        if (trackBox.getParent().f(MovieExtendsBox.class).isEmpty()) {
            // no MovieExtendsBox -> standard MP4

                if (fragments.length > 0) {
                    throw new RuntimeException("The TrackBox comes from a standard MP4 file. " +
                            "Only use the additionalFragments param if you are dealing with " +
                            "( fragmented MP4 files AND additional fragments in standalone files )");
                }

                samples = new StandardSampleList(trackBox.F().A(), movie);

        } else {
            samples = new FragmentedSampleList(trackBox.F().A(), movie, fragments);
        }
    }

    @Override
    public Sample get(int index) {
        return samples.get(index);
    }

    @Override
    public int size() {
        return samples.size();
    }
}

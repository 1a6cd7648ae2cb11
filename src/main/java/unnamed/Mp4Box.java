/*
 * Models the tree of boxes in an MP4 file. Each box carries a four-character type packed into an
 * int. ContainerBox holds child leaf and container boxes, and LeafBox keeps its payload unparsed
 * in a ParsableByteArray. Containers are filled through addLeaf and addContainer, which keep
 * insertion order, and are then searched by type. Static helpers turn a type back into text and
 * split a full box header into its version and flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A box within an MP4 file.
 */
public abstract class Mp4Box {

  /**
   * Each constant packs four characters into one int, so box types compare with == rather than as
   * strings; fourCcToString reads them back with the first character in the highest byte.
   */
  public static final int FTYP = Util.fourCcFromString("ftyp");

  public static final int MOOV = Util.fourCcFromString("moov");
  public static final int MVHD = Util.fourCcFromString("mvhd");
  public static final int TRAK = Util.fourCcFromString("trak");
  public static final int MDIA = Util.fourCcFromString("mdia");
  public static final int MINF = Util.fourCcFromString("minf");
  public static final int STBL = Util.fourCcFromString("stbl");
  public static final int MVEX = Util.fourCcFromString("mvex");
  public static final int MOOF = Util.fourCcFromString("moof");
  public static final int TRAF = Util.fourCcFromString("traf");
  public static final int TKHD = Util.fourCcFromString("tkhd");
  public static final int EDTS = Util.fourCcFromString("edts");
  public static final int MDHD = Util.fourCcFromString("mdhd");
  public static final int HDLR = Util.fourCcFromString("hdlr");
  public static final int STSD = Util.fourCcFromString("stsd");
  public static final int PSSH = Util.fourCcFromString("pssh");
  public static final int SINF = Util.fourCcFromString("sinf");
  public static final int SCHI = Util.fourCcFromString("schi");
  public static final int UDTA = Util.fourCcFromString("udta");
  public static final int ILST = Util.fourCcFromString("ilst");

  public static final int VMHD = Util.fourCcFromString("vmhd");
  public static final int MP4V = Util.fourCcFromString("mp4v");
  public static final int STTS = Util.fourCcFromString("stts");
  public static final int STSS = Util.fourCcFromString("stss");
  public static final int CTTS = Util.fourCcFromString("ctts");
  public static final int STSC = Util.fourCcFromString("stsc");
  public static final int STSZ = Util.fourCcFromString("stsz");
  public static final int STZ2 = Util.fourCcFromString("stz2");
  public static final int STCO = Util.fourCcFromString("stco");
  public static final int CO64 = Util.fourCcFromString("co64");
  public static final int AVC1 = Util.fourCcFromString("avc1");
  public static final int AVC3 = Util.fourCcFromString("avc3");
  public static final int HVC1 = Util.fourCcFromString("hvc1");
  public static final int HEV1 = Util.fourCcFromString("hev1");
  public static final int S263 = Util.fourCcFromString("s263");
  public static final int D263 = Util.fourCcFromString("d263");
  public static final int AVCC = Util.fourCcFromString("avcC");
  public static final int HVCC = Util.fourCcFromString("hvcC");
  public static final int ESDS = Util.fourCcFromString("esds");
  public static final int MDAT = Util.fourCcFromString("mdat");
  public static final int MP4A = Util.fourCcFromString("mp4a");
  public static final int WAVE = Util.fourCcFromString("wave");
  public static final int LPCM = Util.fourCcFromString("lpcm");
  public static final int SOWT = Util.fourCcFromString("sowt");
  public static final int AC_3 = Util.fourCcFromString("ac-3");
  public static final int DAC3 = Util.fourCcFromString("dac3");
  public static final int EC_3 = Util.fourCcFromString("ec-3");
  public static final int DEC3 = Util.fourCcFromString("dec3");
  public static final int DTSC = Util.fourCcFromString("dtsc");
  public static final int DTSH = Util.fourCcFromString("dtsh");
  public static final int DTSL = Util.fourCcFromString("dtsl");
  public static final int DTSE = Util.fourCcFromString("dtse");
  public static final int DDTS = Util.fourCcFromString("ddts");
  public static final int TFDT = Util.fourCcFromString("tfdt");
  public static final int TFHD = Util.fourCcFromString("tfhd");
  public static final int TREX = Util.fourCcFromString("trex");
  public static final int TRUN = Util.fourCcFromString("trun");
  public static final int SIDX = Util.fourCcFromString("sidx");
  public static final int TTML = Util.fourCcFromString("TTML");
  public static final int TX3G = Util.fourCcFromString("tx3g");
  public static final int WVTT = Util.fourCcFromString("wvtt");
  public static final int SAMR = Util.fourCcFromString("samr");
  public static final int SAWB = Util.fourCcFromString("sawb");
  public static final int SENC = Util.fourCcFromString("senc");
  public static final int STPP = Util.fourCcFromString("stpp");
  public static final int SAIZ = Util.fourCcFromString("saiz");
  public static final int SAIO = Util.fourCcFromString("saio");
  public static final int SBGP = Util.fourCcFromString("sbgp");
  public static final int SGPD = Util.fourCcFromString("sgpd");
  public static final int UUID = Util.fourCcFromString("uuid");
  public static final int PASP = Util.fourCcFromString("pasp");
  public static final int SV3D = Util.fourCcFromString("sv3d");
  public static final int PROJ = Util.fourCcFromString("proj");
  public static final int EMSG = Util.fourCcFromString("emsg");
  public static final int MEHD = Util.fourCcFromString("mehd");
  public static final int ELST = Util.fourCcFromString("elst");

  public static final int ENCV = Util.fourCcFromString("encv");
  public static final int ENCA = Util.fourCcFromString("enca");
  public static final int FRMA = Util.fourCcFromString("frma");
  public static final int TENC = Util.fourCcFromString("tenc");
  public static final int SCHM = Util.fourCcFromString("schm");

  // Box types for Apple iTunes metadata.
  public static final int META = Util.fourCcFromString("meta");
  public static final int DATA = Util.fourCcFromString("data");
  public static final int MEAN = Util.fourCcFromString("mean");
  public static final int NAME = Util.fourCcFromString("name");

  // Stereoscopic VR box types.
  public static final int ST3D = Util.fourCcFromString("st3d");

  // VPx
  public static final int VP08 = Util.fourCcFromString("vp08");
  public static final int VP09 = Util.fourCcFromString("vp09");
  public static final int VPCC = Util.fourCcFromString("vpcC");

  public static final int FREEFORM = Util.fourCcFromString("----");

  /**
   * The packed four-character code, used by the type lookups in ContainerBox and by toString.
   */
  public final int type;

  public Mp4Box(int type) {
    this.type = type;
  }

  /**
   * Unpacks the four bytes from most to least significant, one char per byte; for example,
   * 0x6D6F6F76 gives 'm', 'o', 'o', 'v', which is "moov".
   */
  public static String fourCcToString(int id) {
    // The leading empty string makes every + a string concatenation; without it, the first chars
    // would be added together as int values.
    return "" + ((char) (id >> 24)) + ((char) ((id >> 16) & 0xFF)) + ((char) ((id >> 8) & 0xFF)) + ((char) (id & 0xFF));
  }

  @Override
  public String toString() {
    return fourCcToString(type);
  }

  /**
   * The top byte of a full box header is the version; for example, header 0x01000003 gives version
   * 1.
   */
  public static int getVersion(int fullBoxHeader) {
    return (fullBoxHeader >> 24) & 0xFF;
  }

  /**
   * The low 24 bits are the flags; for example, header 0x01000003 gives flags 3.
   */
  public static int getFlags(int fullBoxHeader) {
    return fullBoxHeader & 0xFFFFFF;
  }

  /**
   * A box containing sub boxes.
   */
  /* package */ static final class ContainerBox extends Mp4Box {

    /**
     * Stored as passed in; nothing here checks it against the sizes of the children.
     */
    public final long size;
    /**
     * Leaves and containers live in separate lists, each kept in insertion order, but their order
     * relative to each other is not recorded.
     */
    public final List<LeafBox> leaves;
    public final List<ContainerBox> containers;

    public ContainerBox(int type, long size) {
      super(type);
      this.size = size;
      leaves = new ArrayList<>();
      containers = new ArrayList<>();
    }

    public void addLeaf(LeafBox leaf) {
      leaves.add(leaf);
    }

    public void addContainer(ContainerBox container) {
      containers.add(container);
    }

    /**
     * Linear scan that returns the first leaf of the given type, or null if there is none; later
     * duplicates are reachable only through leaves or countable with countChildren.
     */
    public LeafBox getLeaf(int type) {
      int childrenSize = leaves.size();
      for (int i = 0; i < childrenSize; i++) {
        LeafBox atom = leaves.get(i);
        if (atom.type == type) {
          return atom;
        }
      }
      return null;
    }

    /**
     * Same first-match linear scan as getLeaf, over child containers; it returns null when no
     * child matches.
     */
    public ContainerBox getContainer(int type) {
      int childrenSize = containers.size();
      for (int i = 0; i < childrenSize; i++) {
        ContainerBox atom = containers.get(i);
        if (atom.type == type) {
          return atom;
        }
      }
      return null;
    }

    /**
     * Counts matches in both lists, so a type that appears as a leaf and as a container is counted
     * in each.
     */
    public int countChildren(int id) {
      int childrenSize = leaves.size();
      int count = 0;
      for (int i = 0; i < childrenSize; i++) {
        if (leaves.get(i).type == id) {
          count++;
        }
      }
      childrenSize = containers.size();
      for (int i = 0; i < childrenSize; i++) {
        if (containers.get(i).type == id) {
          count++;
        }
      }
      return count;
    }

    @Override
    public String toString() {
      // Arrays.toString calls each child's toString, so nested containers print their own children
      // recursively, while leaves print only their type.
      return fourCcToString(type) + " leaves: " + Arrays.toString(leaves.toArray(new LeafBox[0])) + " containers: " + Arrays.toString(containers.toArray(new ContainerBox[0]));
    }
  }

  /**
   * An unparsed box.
   */
  /* package */ static final class LeafBox extends Mp4Box {

    /**
     * The raw payload, kept unparsed here; it is interpreted wherever the leaf is read.
     */
    public final ParsableByteArray data;

    public LeafBox(int type, ParsableByteArray data) {
      super(type);
      this.data = data;
    }
  }

}

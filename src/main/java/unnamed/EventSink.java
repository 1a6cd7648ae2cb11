/*
 * Declares callbacks through which a parser delivers values by integer element id: integers,
 * strings, doubles, ranges, element starts and raw element bodies read from an ElementInput. Each
 * of these callbacks may reject its input by throwing ParserException.
 */
package unnamed;

import com.google.android.exoplayer.ParserException;

import java.io.IOException;

public abstract interface EventSink
{
  public abstract void writeElement(int id, long value)
    throws ParserException;

  public abstract void writeStringElement(int id, String value)
    throws ParserException;

  public abstract boolean hasElement(int id);

  public abstract int getElementId(int id);

  public abstract void startElement(int id) throws ParserException;

  public abstract void readElement(int id, int size, ElementInput input)
    throws ParserException, IOException, InterruptedException;

  public abstract void writeDouble(int id, double value) throws ParserException;

  public abstract void writeRange(int id, long start, long end) throws ParserException;
}

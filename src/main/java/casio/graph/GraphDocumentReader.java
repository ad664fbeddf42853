/*
 * Turns a graph XML file into GraphItem objects appended to a list the caller supplies. readFile
 * sets up a DOM parser that rejects DOCTYPE declarations where the feature is known, parses the
 * file and hands the document to readDocument, which passes the root element to readChildren.
 * readChildren visits only the direct element children of that element and maps each tag name to
 * an item type through parseGraphObject. Unknown tags and elements whose item constructor throws
 * are skipped, so one bad element does not abort the load.
 */
package casio.graph;

import casio.graph.item.CartesianFunction;
import casio.graph.item.GraphItem;
import casio.graph.item.ImplicitFunctionItem;
import casio.graph.item.ParametricFunctionItem;
import casio.graph.item.PointItem;
import casio.graph.item.PolarFunction;
import casio.graph.item.WindowBoundsItem;

import com.soltavik.common.security.DebugLog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class GraphDocumentReader {
    private static final String TAG = "GraphDocumentReader";

    /**
     * Returns null for tag names it does not know and for any exception thrown by an item
     * constructor; the exception is logged only when debug logging is on. Tag names match
     * case-sensitively, so "Point" is skipped while "point" becomes a PointItem.
     */
    private GraphItem parseGraphObject(Element gdoc) {
        try {
            switch (gdoc.getTagName()) {
                case "bounds":
                    return new WindowBoundsItem(gdoc);
                case "cartesian":
                    return new CartesianFunction(gdoc);
                case "point":
                    return new PointItem(gdoc);
                case "polar":
                    return new PolarFunction(gdoc);
                case "implicit":
                    return new ImplicitFunctionItem(gdoc);
                case "parametric":
                    return new ParametricFunctionItem(gdoc);
                default:
                    return null;
            }
        } catch (Exception e) {
            if (DebugLog.DEBUG) {
                DebugLog.error(TAG, "parseGraphObject: ", e);
            }
        }
        return null;
    }

    public void readFile(List<GraphItem> items, File file) throws IOException, ParserConfigurationException, SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Graph documents never declare a DOCTYPE; refuse external entities where the parser supports it
        try {
            // setFeature throws ParserConfigurationException for a feature the parser does not
            // recognise; the empty catch lets parsing go ahead without it.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
        }
        factory.setExpandEntityReferences(false);
        Document document = factory.newDocumentBuilder().parse(file);
        readDocument(items, document);
    }

    public void readDocument(List<GraphItem> items, Document document) {
        readChildren(items, document.getDocumentElement());
    }

    public void readChildren(List<GraphItem> items, Element item) {
        NodeList children = item.getChildNodes();
        // Only immediate children of the given element are visited; deeper elements are not walked
        // here. Text, whitespace and comment nodes between elements fail the instanceof check and
        // are ignored.
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (n instanceof Element) {
                GraphItem graphItem = parseGraphObject((Element) n);
                if (graphItem != null) {
                    items.add(graphItem);
                }
            }
        }
    }
}

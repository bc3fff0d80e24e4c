/*
 * Application-scoped bean that cuts a system identifier out of a class name: for
 * "x.system.budget.server.Y" it takes the text between "system." and ".server", giving "budget".
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.Serializable;

@ApplicationScoped
public class Helper implements Serializable {

    public String getSystemIdentifier(Class<?> clazz) {
        String name = clazz.getName();
        Integer startIndex = name.indexOf("system.")+7;
        Integer endIndex = name.indexOf(".server");
        return name.substring(startIndex,endIndex);
    }

}

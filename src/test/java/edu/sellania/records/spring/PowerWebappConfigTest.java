/*
 * Builds a Spring context from PowerWebappConfig and checks that its PrintMessageExecutable takes
 * its message from the print.message system property.
 */
package edu.sellania.records.spring;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;
import org.kuali.common.util.execute.PrintMessageExecutable;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class PowerWebappConfigTest {

    @Test
    public void startupLogsTheMessage() {
        System.setProperty("print.message", "Hello");
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // An empty Properties bean named mavenProperties is registered before refresh, so it
        // already exists when the configuration's beans are created.
        context.getBeanFactory().registerSingleton("mavenProperties", new Properties());
        context.register(PowerWebappConfig.class);
        context.refresh();
        assertEquals("Hello", context.getBean(PrintMessageExecutable.class).getMessage());
    }
}

/*
 * Lazily builds and caches a MicroProfile REST client proxy for the interface given as the
 * subclass's type argument. The base URI, the disabled flag and the caller identifier come from
 * configuration keys shaped "dgbf.system.<serviceIdentifier>.server.<suffix>", and the service
 * identifier itself is computed once from the concrete class. Every accessor creates its value on
 * first use and then reuses it, so values set through the fluent setters take precedence as long
 * as they are set before the first read. It also builds batch-create requests and offers an inner
 * executor that turns a 200 response into an identifier DTO.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.core.ClassHelper;
import ci.gouv.dgbf.extension.core.CollectionHelper;
import ci.gouv.dgbf.extension.core.ConfigurationHelper;
import ci.gouv.dgbf.extension.core.StringHelper;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.net.URI;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.microprofile.rest.client.RestClientBuilder;

/**
 * A base class that represents a client.
 */
public abstract class AbstractClient<T> implements Serializable {

	private static final Logger LOGGER = Logger.getLogger(AbstractClient.class.getName());
	
	/**
	 * Transient, so after deserialisation it is null again and service() rebuilds the proxy on the
	 * next call.
	 */
	transient T service;
	String serviceIdentifier;
	protected String callerIdentifier;
	/**
	 * Null means not read yet; disable() and enable() set it directly, after which configuration
	 * is no longer consulted.
	 */
	protected Boolean disabled;
	
	@Inject ConfigurationHelper configurationHelper;
	@Inject Helper helper;
	@Inject StringHelper stringHelper;
	@Inject CollectionHelper collectionHelper;
	@Inject ClassHelper classHelper;
	String defaultUri;
	transient RestClientBuilder builder;
	
	/**
	 * Resolves the URI from configuration, falling back to defaultUri(), then builds the proxy
	 * from whatever builder() returns; URI.create throws on a malformed string.
	 */
	void instantiateService() {
		var uriAsString = configurationHelper().getValue(String.class,getUriConfigurationPropertyName() , defaultUri());
		LOGGER.log(Level.CONFIG, "Chaine URI serveur obtenue. {0} -> {1}", new Object[] {serviceIdentifier(),uriAsString});
		var uri = URI.create(uriAsString);
		LOGGER.log(Level.CONFIG, "Objet URI instantié. {0} -> {1}", new Object[] {serviceIdentifier(),uri});
		// The proxy's interface is the class's generic type argument, resolved by
		// getServiceClass().
		service = builder().baseUri(uri).build(getServiceClass());
		LOGGER.log(Level.CONFIG, "Proxy serveur {0} créé.", serviceIdentifier());
	}
	
	protected String callerIdentifier() {
		if(callerIdentifier == null) {
			// When the property is absent the empty string is cached, so the lookup happens only
			// once.
			callerIdentifier = configurationHelper().getValue(String.class,getCallerIdentifierConfigurationPropertyName() , "");
			LOGGER.log(Level.CONFIG, "Identifiant de l''appelant du serveur obtenu. {0} -> {1}", new Object[] {serviceIdentifier(),callerIdentifier});
		}
		return callerIdentifier;
	}
	
	protected Boolean disabled() {
		if(disabled == null) {
			// Defaults to FALSE when the property is absent.
			disabled = configurationHelper().getValue(Boolean.class,getDisabledConfigurationPropertyName() , Boolean.FALSE);
			LOGGER.log(Level.CONFIG, "Valeur désactivation serveur obtenue. {0} -> {1}", new Object[] {serviceIdentifier(),disabled});
		}
		return disabled;
	}
	
	/**
	 * Builds the proxy only when none is cached or was supplied through service(T); any failure
	 * during building is rethrown as ServiceException with the cause's message appended.
	 */
	protected T service() {
		if(service == null) {
			try {
				instantiateService();
			} catch (Exception exception) {
				throw new ServiceException(getRuntimeExceptionMessageGetService(exception.getMessage()));
			}
		}
		return service;
	}
	
	public AbstractClient<T> service(T service) {
		this.service = service;
		return this;
	}
	
	public AbstractClient<T> disable() {
		disabled = Boolean.TRUE;
		LOGGER.log(Level.CONFIG, "Client désactivé. {0}", serviceIdentifier());
		return this;
	}
	
	public AbstractClient<T> enable() {
		disabled = Boolean.FALSE;
		LOGGER.log(Level.CONFIG, "Client activé. {0}", serviceIdentifier());
		return this;
	}
	
	/**
	 * A builder supplied through builder(RestClientBuilder) is used instead, but only if it is set
	 * before the first service() call.
	 */
	protected RestClientBuilder builder() {
		if(builder == null)
			builder = RestClientBuilder.newBuilder();
		return builder;
	}
	
	public AbstractClient<T> builder(RestClientBuilder builder) {
		this.builder = builder;
		return this;
	}
	
	protected String serviceIdentifier() {
		if(serviceIdentifier == null)
			serviceIdentifier = helper().getSystemIdentifier(getClass());
		return serviceIdentifier;
	}
	
	public AbstractClient<T> defaultUri(String defaultUri) {
		this.defaultUri = defaultUri;
		return this;
	}
	
	public String defaultUri() {
		if(defaultUri == null) {
			defaultUri = String.format("http://mic-%s-api", serviceIdentifier());
		}
		return defaultUri;
	}
	
	@SuppressWarnings("unchecked")
	protected Class<T> getServiceClass() {
		// Reads the first type argument of the direct superclass, so the concrete client must
		// extend AbstractClient<SomeInterface> directly; otherwise the cast to ParameterizedType
		// fails.
		return (Class<T>) ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}
	
	/* Value */
	
	protected String buildConfigurationPropertyName(String value) {
		// With identifier "abc" and value "uri", the key is "dgbf.system.abc.server.uri".
		return String.format("dgbf.system.%s.server.%s", serviceIdentifier() , value);
	}
	
	String getUriConfigurationPropertyName() {
		return buildConfigurationPropertyName("uri");
	}
	
	String getDisabledConfigurationPropertyName() {
		return buildConfigurationPropertyName("disabled");
	}
	
	String getCallerIdentifierConfigurationPropertyName() {
		return buildConfigurationPropertyName("caller.identifier");
	}
	
	protected String getConfigurationPropertyValue(String key) {
		return configurationHelper().getValue(String.class, buildConfigurationPropertyName(key), null,Boolean.TRUE);
	}
	
	/* Runtime exception message */
	
	String getRuntimeExceptionMessageGetService(String message) {
		return String.format("Impossible d'obtenir le service de %s. %s", serviceIdentifier(),message);
	}
	
	protected <R extends AbstractCreateByBatchRequestDto<E>,E extends AbstractCreateByBatchRequestElementDto<D>,D> R instantiateCreateByBatchRequestDto(Class<R> requestClass,Class<E> elementClass,List<D> datas,String auditWho,String auditSession) {
		// Both request and element classes are created through a no-argument constructor.
		var request = classHelper().instantiate(requestClass, new Class[0], new Object[0]);
		// References are numbered from 1 in the order of the datas
		final var referenceInteger = new AtomicInteger(0);
		// A null list is passed to copyDatas as null rather than empty; otherwise each data is
		// wrapped in a fresh element.
		request.copyDatas(datas==null?null:datas.stream().map(data -> {
			var element = classHelper().instantiate(elementClass, new Class[0], new Object[0]);
			element.copyData(data);
			// References follow list order, so three datas get "1", "2" and "3"; the counter is
			// local, so each call starts again at 1.
			element.setReference(String.valueOf(referenceInteger.incrementAndGet()));
			return element;
		}).toList());
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return request;
	}
	
	/* Helper */
	
	protected ConfigurationHelper configurationHelper() {
		// Falls back to a plain instance when injection has not filled the field, for example when
		// the client was created with new; the other helper accessors below do the same.
		if(configurationHelper == null)
			configurationHelper = new ConfigurationHelper();
		return configurationHelper;
	}
	
	protected Helper helper() {
		if(helper == null)
			helper = new Helper();
		return helper;
	}
	
	protected StringHelper stringHelper() {
		if(stringHelper == null)
			stringHelper = new StringHelper();
		return stringHelper;
	}
	
	protected CollectionHelper collectionHelper() {
		if(collectionHelper == null)
			collectionHelper = new CollectionHelper();
		return collectionHelper;
	}
	
	protected ClassHelper classHelper() {
		if(classHelper == null)
			classHelper = new ClassHelper();
		return classHelper;
	}
	
	/**
	 * Non-static inner class, so it must be created from a client instance; it maps a 200 response
	 * to an IdentifiableResponseDto, and any other status goes to the inherited unexpected-status
	 * handling.
	 */
	protected class IdentifiableService extends AbstractExecutableReturningResponse<IdentifiableResponseDto> {

		public IdentifiableService(String identifier) {
			this.identifier = identifier;
		}
		
		@Override
		protected Status getResponseStatus() {
			return Status.OK;
		}

		@Override
		protected IdentifiableResponseDto processWhenExpectedResponseStatus(Response response) {
			// The caller's response entity is read and deserialised as JSON into the identifier
			// DTO.
			return response.readEntity(IdentifiableResponseDto.class);
		}

	}
}
